/*
 * Binds the withdraw screen's views to a WithdrawActivity component and to static SpHelper
 * observables, and sends clicks back to the component. Setters and observable-change callbacks
 * only OR bits into mDirtyFlags under the instance lock and request a rebind. executeBindings
 * later takes and clears those bits and updates only the views whose inputs changed. Each amount
 * view is disabled while its amount is the selected one and is styled locked or unlocked by
 * whether the unlock list holds that amount. The two payment frames swap backgrounds by the
 * payment choice, and every click reaches _internalCallbackOnClick with a numeric id that picks
 * the action.
 */
package com.simple.dl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.simple.dl.data.adapter.MainBindingAdapterKt;
import com.simple.dl.utils.SpHelper;
import com.teigan.brett.R;

public class ActivityWithdrawBindingImpl extends ActivityWithdrawBinding implements com.simple.dl.generated.callback.OnClickListener.Listener {

    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to their slots in the bindings array.
     * Slots 12 to 18 follow the expression-bound slots 0 to 11, which gives the 19 slots passed to
     * mapBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.back, 13);
        sViewsWithIds.put(R.id.broadcastPic, 14);
        sViewsWithIds.put(R.id.redpackTxt, 15);
        sViewsWithIds.put(R.id.adContainer, 16);
        sViewsWithIds.put(R.id.account, 17);
        sViewsWithIds.put(R.id.lockLayout, 18);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * mboundView10 and mboundView11 are the two payment choices. A click sets oPaymentSelect to 0
     * or 1, and the chosen frame gets the selector_bg_s background.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView10;
    @NonNull
    public final android.widget.FrameLayout mboundView11;
    /**
     * Its click listener is the component's onClickGotoEarn, wrapped in OnClickListenerImpl, and
     * it is cleared when there is no component.
     */
    @NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton mboundView3;
    /**
     * mboundView4 to mboundView9 are the amount choices 5, 10, 3, 4, 20 and 30, in that order, as
     * the callbacks in _internalCallbackOnClick show. Each is disabled while its amount equals
     * oAmountSelect.
     */
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;
    // listeners
    public OnClickListenerImpl mComponentOnClickGotoEarnAndroidViewViewOnClickListener;
    /**
     * Each callback wraps this binding with its own id from 1 to 8, and _internalCallbackOnClick
     * switches on that id. Because they are final and never replaced, they are attached to views
     * only on a full rebind.
     */
    public final android.view.View.OnClickListener mCallback6;
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback5;
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback8;
    public final android.view.View.OnClickListener mCallback4;
    public final android.view.View.OnClickListener mCallback7;
    public final android.view.View.OnClickListener mCallback3;

    /**
     * Resolves all 19 view slots from the inflated root, then hands the array to the constructor
     * below.
     */
    public ActivityWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ActivityWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching localFieldId 0 to 4 in onFieldChange.
        // The typed views passed here become the base binding's named fields.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[17]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextSwitcher) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout used to locate this view during mapBindings, so the view's tag
        // is left free.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.redpackAmount.setTag(null);
        this.textSwitcher.setTag(null);
        // Associates the root view with this binding.
        setRootTag(root);
        // listeners
        mCallback6 = new com.simple.dl.generated.callback.OnClickListener(this, 6);
        mCallback2 = new com.simple.dl.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.simple.dl.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.simple.dl.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.simple.dl.generated.callback.OnClickListener(this, 8);
        mCallback4 = new com.simple.dl.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.simple.dl.generated.callback.OnClickListener(this, 7);
        mCallback3 = new com.simple.dl.generated.callback.OnClickListener(this, 3);
        // Replaces the all-ones initial value of mDirtyFlags with just 0x40 and schedules the
        // first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit. Every mask tested in executeBindings includes it,
                // so every section reads its sources and updates its views.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit, including the full-rebind bit, is still
        // waiting for executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted and routed to setComponent; any other id returns false
        // and leaves the binding unchanged.
        if (3 == variableId) {
            setComponent((com.simple.dl.module.home.profile.WithdrawActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComponent(@Nullable com.simple.dl.module.home.profile.WithdrawActivity Component) {
        this.mComponent = Component;
        synchronized(this) {
            // 0x20 marks a new component. The masks 0x61, 0x60, 0x68 and 0x70 include it, so the
            // amount, earn-button, unlock and payment sections run again. The SpHelper sections
            // (0x42, 0x44) do not, since they don't depend on the component.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        // Schedules executeBindings rather than running it now, so several setter calls in a row
        // collapse into one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 amount
        // select, 1 broadcast text, 2 coin, 3 unlock list, 4 payment select. Each handler maps
        // slot n to bit 1 << n, for example slot 3 to 0x8. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeComponentOAmountSelect((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeSpHelperINSTANCEOBroadcastTxt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSpHelperINSTANCEOCoin((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeComponentOUnlockAmount((androidx.databinding.ObservableArrayList<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeComponentOPaymentSelect((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComponentOAmountSelect(androidx.databinding.ObservableInt ComponentOAmountSelect, int fieldId) {
        // fieldId 0 means the whole value changed, which is what ObservableInt.set reports. Only
        // then is 0x1 set and true returned; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpHelperINSTANCEOBroadcastTxt(androidx.databinding.ObservableField<java.lang.String> SpHelperINSTANCEOBroadcastTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpHelperINSTANCEOCoin(androidx.databinding.ObservableInt SpHelperINSTANCEOCoin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentOUnlockAmount(androidx.databinding.ObservableArrayList<java.lang.Integer> ComponentOUnlockAmount, int fieldId) {
        // List changes on the observable list also arrive with fieldId 0 and set 0x8, so adding or
        // removing an amount restyles the four unlockable views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComponentOPaymentSelect(androidx.databinding.ObservableInt ComponentOPaymentSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared inside one lock. A change that arrives while this pass
        // runs therefore sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The component is read once into a local, so a concurrent setComponent cannot swap it
        // partway through the pass.
        com.simple.dl.module.home.profile.WithdrawActivity component = mComponent;
        androidx.databinding.ObservableInt componentOAmountSelect = null;
        int componentOAmountSelectGet = 0;
        boolean componentOAmountSelectGetNot5 = false;
        boolean componentOAmountSelectGetNot4 = false;
        boolean componentOAmountSelectGetNot3 = false;
        boolean componentOAmountSelectGetNot30 = false;
        boolean componentOAmountSelectGetNot20 = false;
        boolean componentOAmountSelectGetNot10 = false;
        OnClickListenerImpl componentOnClickGotoEarnAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableArrayList<java.lang.Integer> componentOUnlockAmount = null;
        boolean componentOUnlockAmountContains10 = false;
        boolean componentOUnlockAmountContains5 = false;
        boolean componentOUnlockAmountContains20 = false;
        boolean componentOUnlockAmountContains30 = false;
        int componentOUnlockAmountContains10Color = 0;
        android.graphics.drawable.Drawable componentOUnlockAmountContains10Icon = null;
        java.lang.String componentOUnlockAmountContains10Text = null;
        int componentOUnlockAmountContains5Color = 0;
        android.graphics.drawable.Drawable componentOUnlockAmountContains5Icon = null;
        java.lang.String componentOUnlockAmountContains5Text = null;
        int componentOUnlockAmountContains20Color = 0;
        android.graphics.drawable.Drawable componentOUnlockAmountContains20Icon = null;
        java.lang.String componentOUnlockAmountContains20Text = null;
        int componentOUnlockAmountContains30Color = 0;
        android.graphics.drawable.Drawable componentOUnlockAmountContains30Icon = null;
        java.lang.String componentOUnlockAmountContains30Text = null;
        androidx.databinding.ObservableInt componentOPaymentSelect = null;
        int componentOPaymentSelectGet = 0;
        boolean componentOPaymentSelectGetInt0 = false;
        boolean componentOPaymentSelectGetInt1 = false;
        android.graphics.drawable.Drawable componentOPaymentSelectGetInt0Background = null;
        android.graphics.drawable.Drawable componentOPaymentSelectGetInt1Background = null;
        androidx.databinding.ObservableField<java.lang.String> spHelperOBroadcastTxt = null;
        java.lang.String spHelperOBroadcastTxtGet = null;
        androidx.databinding.ObservableInt spHelperOCoin = null;
        int spHelperOCoinGet = 0;

        // 0x79 is the union of every component-dependent mask (0x61, 0x60, 0x68, 0x70). If none of
        // those bits is set, the whole component block is skipped and its locals keep their
        // defaults.
        if ((dirtyFlags & 0x79L) != 0) {


                // Runs on an amount change (0x1), a new component or a full rebind. With a null
                // component or a null observable the value stays 0, so every inequality is true
                // and all six amount views end up enabled.
                if ((dirtyFlags & 0x61L) != 0) {
                        if (component != null) {
                            // read component.oAmountSelect
                            componentOAmountSelect = component.oAmountSelect;
                        }
                        // Points slot 0's change listener at the current observable. Passing null
                        // detaches it, so a replaced component stops feeding this binding.
                        updateRegistration(0, componentOAmountSelect);
                        if (componentOAmountSelect != null) {
                            // read component.oAmountSelect.get()
                            componentOAmountSelectGet = componentOAmountSelect.get();
                        }
                        // read component.oAmountSelect.get() != 5
                        componentOAmountSelectGetNot5 = (componentOAmountSelectGet) != (5);
                        // read component.oAmountSelect.get() != 4
                        componentOAmountSelectGetNot4 = (componentOAmountSelectGet) != (4);
                        // read component.oAmountSelect.get() != 3
                        componentOAmountSelectGetNot3 = (componentOAmountSelectGet) != (3);
                        // read component.oAmountSelect.get() != 30
                        componentOAmountSelectGetNot30 = (componentOAmountSelectGet) != (30);
                        // read component.oAmountSelect.get() != 20
                        componentOAmountSelectGetNot20 = (componentOAmountSelectGet) != (20);
                        // read component.oAmountSelect.get() != 10
                        componentOAmountSelectGetNot10 = (componentOAmountSelectGet) != (10);
                }
                if ((dirtyFlags & 0x60L) != 0) {


                        // One OnClickListenerImpl is created lazily and reused across passes, with
                        // only its value replaced. With a null component the local stays null, and
                        // mboundView3's listener is cleared below.
                        if (component != null) {
                            // read component::onClickGotoEarn
                            componentOnClickGotoEarnAndroidViewViewOnClickListener = (((mComponentOnClickGotoEarnAndroidViewViewOnClickListener == null) ? (mComponentOnClickGotoEarnAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mComponentOnClickGotoEarnAndroidViewViewOnClickListener).setValue(component));
                        }
                }
                // Runs on an unlock-list change (0x8), a new component or a full rebind. For each
                // of 5, 10, 20 and 30, presence in the list gives text_color_primary, no start
                // icon and one literal; absence gives colorAccent, the ic_lock start icon and a
                // different literal. A null list leaves all four tests false, so all four show
                // locked. Amounts 3 and 4 get no such styling.
                if ((dirtyFlags & 0x68L) != 0) {

                        if (component != null) {
                            // read component.oUnlockAmount
                            componentOUnlockAmount = component.getOUnlockAmount();
                        }
                        // Registers slot 3 on the unlock list, so later list edits reach
                        // onChangeComponentOUnlockAmount.
                        updateRegistration(3, componentOUnlockAmount);
                        if (componentOUnlockAmount != null) {
                            // read component.oUnlockAmount.contains(10)
                            componentOUnlockAmountContains10 = componentOUnlockAmount.contains(10);
                            // read component.oUnlockAmount.contains(5)
                            componentOUnlockAmountContains5 = componentOUnlockAmount.contains(5);
                            // read component.oUnlockAmount.contains(20)
                            componentOUnlockAmountContains20 = componentOUnlockAmount.contains(20);
                            // read component.oUnlockAmount.contains(30)
                            componentOUnlockAmountContains30 = componentOUnlockAmount.contains(30);
                        }
                    // Records which branch each contains test took as high bits on the local copy
                    // only; mDirtyFlags is not touched. For example, contains(10) true sets
                    // 0x4000, 0x100000 and 0x4000000, and false sets 0x2000, 0x80000 and
                    // 0x2000000.
                    if((dirtyFlags & 0x68L) != 0) {
                        if(componentOUnlockAmountContains10) {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x4000000L;
                        } else {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x2000000L;
                        }
                    }
                            if ((dirtyFlags & 0x68L) != 0) {
                                if(componentOUnlockAmountContains5) {
                                        dirtyFlags |= 0x100L;
                                        dirtyFlags |= 0x1000000L;
                                        dirtyFlags |= 0x40000000L;
                                } else {
                                        dirtyFlags |= 0x80L;
                                        dirtyFlags |= 0x800000L;
                                        dirtyFlags |= 0x20000000L;
                                }
                            }
                            if ((dirtyFlags & 0x68L) != 0) {
                                if(componentOUnlockAmountContains20) {
                                        dirtyFlags |= 0x400L;
                                        dirtyFlags |= 0x10000L;
                                        dirtyFlags |= 0x10000000L;
                                } else {
                                        dirtyFlags |= 0x200L;
                                        dirtyFlags |= 0x8000L;
                                        dirtyFlags |= 0x8000000L;
                                }
                            }
                            if ((dirtyFlags & 0x68L) != 0) {
                                if(componentOUnlockAmountContains30) {
                                        dirtyFlags |= 0x40000L;
                                        dirtyFlags |= 0x400000L;
                                        dirtyFlags |= 0x100000000L;
                                } else {
                                        dirtyFlags |= 0x20000L;
                                        dirtyFlags |= 0x200000L;
                                        dirtyFlags |= 0x80000000L;
                                }
                            }
                        // read component.oUnlockAmount.contains(10) ? @color/text_color_primary : @color/colorAccent
                        componentOUnlockAmountContains10Color = ((componentOUnlockAmountContains10) ? (getColorFromResource(mboundView5, R.color.text_color_primary)) : (getColorFromResource(mboundView5, R.color.colorAccent)));
                        // read component.oUnlockAmount.contains(10) ? null : @drawable/ic_lock
                        componentOUnlockAmountContains10Icon = ((componentOUnlockAmountContains10) ? (null) : (getDrawableFromResource(mboundView5, R.drawable.ic_lock)));
                        // read component.oUnlockAmount.contains(10) ? "\uffe510" : "解锁"
                        componentOUnlockAmountContains10Text = ((componentOUnlockAmountContains10) ? ("\uffe510") : ("解锁"));
                        // read component.oUnlockAmount.contains(5) ? null : @drawable/ic_lock
                        componentOUnlockAmountContains5Icon = ((componentOUnlockAmountContains5) ? (null) : (getDrawableFromResource(mboundView4, R.drawable.ic_lock)));
                        // read component.oUnlockAmount.contains(5) ? "\uffe55" : "解锁"
                        componentOUnlockAmountContains5Text = ((componentOUnlockAmountContains5) ? ("\uffe55") : ("解锁"));
                        // read component.oUnlockAmount.contains(5) ? @color/text_color_primary : @color/colorAccent
                        componentOUnlockAmountContains5Color = ((componentOUnlockAmountContains5) ? (getColorFromResource(mboundView4, R.color.text_color_primary)) : (getColorFromResource(mboundView4, R.color.colorAccent)));
                        // read component.oUnlockAmount.contains(20) ? "\uffe520" : "解锁"
                        componentOUnlockAmountContains20Text = ((componentOUnlockAmountContains20) ? ("\uffe520") : ("解锁"));
                        // read component.oUnlockAmount.contains(20) ? null : @drawable/ic_lock
                        componentOUnlockAmountContains20Icon = ((componentOUnlockAmountContains20) ? (null) : (getDrawableFromResource(mboundView8, R.drawable.ic_lock)));
                        // read component.oUnlockAmount.contains(20) ? @color/text_color_primary : @color/colorAccent
                        componentOUnlockAmountContains20Color = ((componentOUnlockAmountContains20) ? (getColorFromResource(mboundView8, R.color.text_color_primary)) : (getColorFromResource(mboundView8, R.color.colorAccent)));
                        // read component.oUnlockAmount.contains(30) ? null : @drawable/ic_lock
                        componentOUnlockAmountContains30Icon = ((componentOUnlockAmountContains30) ? (null) : (getDrawableFromResource(mboundView9, R.drawable.ic_lock)));
                        // read component.oUnlockAmount.contains(30) ? "\uffe530" : "解锁"
                        componentOUnlockAmountContains30Text = ((componentOUnlockAmountContains30) ? ("\uffe530") : ("解锁"));
                        // read component.oUnlockAmount.contains(30) ? @color/text_color_primary : @color/colorAccent
                        componentOUnlockAmountContains30Color = ((componentOUnlockAmountContains30) ? (getColorFromResource(mboundView9, R.color.text_color_primary)) : (getColorFromResource(mboundView9, R.color.colorAccent)));
                }
                // Runs on a payment change (0x10), a new component or a full rebind. With value 0,
                // mboundView10 gets selector_bg_s and mboundView11 gets selector_bg_n. Value 1
                // swaps them, and any other value, or a null component, gives both selector_bg_n.
                if ((dirtyFlags & 0x70L) != 0) {

                        if (component != null) {
                            // read component.oPaymentSelect
                            componentOPaymentSelect = component.oPaymentSelect;
                        }
                        updateRegistration(4, componentOPaymentSelect);
                        if (componentOPaymentSelect != null) {
                            // read component.oPaymentSelect.get()
                            componentOPaymentSelectGet = componentOPaymentSelect.get();
                        }
                        // read component.oPaymentSelect.get() == 0
                        componentOPaymentSelectGetInt0 = (componentOPaymentSelectGet) == (0);
                        // read component.oPaymentSelect.get() == 1
                        componentOPaymentSelectGetInt1 = (componentOPaymentSelectGet) == (1);
                    // As with the unlock tests, the chosen branch is recorded only as local high
                    // bits, for example 0x1000 when the value is 0 and 0x800 otherwise.
                    if((dirtyFlags & 0x70L) != 0) {
                        if(componentOPaymentSelectGetInt0) {
                                dirtyFlags |= 0x1000L;
                        } else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                            if ((dirtyFlags & 0x70L) != 0) {
                                if(componentOPaymentSelectGetInt1) {
                                        dirtyFlags |= 0x400000000L;
                                } else {
                                        dirtyFlags |= 0x200000000L;
                                }
                            }
                        // read component.oPaymentSelect.get() == 0 ? @drawable/selector_bg_s : @drawable/selector_bg_n
                        componentOPaymentSelectGetInt0Background = ((componentOPaymentSelectGetInt0) ? (getDrawableFromResource(mboundView10, R.drawable.selector_bg_s)) : (getDrawableFromResource(mboundView10, R.drawable.selector_bg_n)));
                        // read component.oPaymentSelect.get() == 1 ? @drawable/selector_bg_s : @drawable/selector_bg_n
                        componentOPaymentSelectGetInt1Background = ((componentOPaymentSelectGetInt1) ? (getDrawableFromResource(mboundView11, R.drawable.selector_bg_s)) : (getDrawableFromResource(mboundView11, R.drawable.selector_bg_n)));
                }
        }
        // SpHelper's observables are static fields, read whether or not a component is set. This
        // section runs only on a broadcast-text change (0x2) or a full rebind.
        if ((dirtyFlags & 0x42L) != 0) {


                // read SpHelper.INSTANCE.oBroadcastTxt
                spHelperOBroadcastTxt = SpHelper.oBroadcastTxt;
                updateRegistration(1, spHelperOBroadcastTxt);
                if (spHelperOBroadcastTxt != null) {
                    // read SpHelper.INSTANCE.oBroadcastTxt.get()
                    spHelperOBroadcastTxtGet = spHelperOBroadcastTxt.get();
                }
        }
        // The coin value is re-read only on a coin change (0x4) or a full rebind. A null
        // observable leaves the coin at 0.
        if ((dirtyFlags & 0x44L) != 0) {


                // read SpHelper.INSTANCE.oCoin
                spHelperOCoin = SpHelper.oCoin;
                updateRegistration(2, spHelperOCoin);
                if (spHelperOCoin != null) {
                    // read SpHelper.INSTANCE.oCoin.get()
                    spHelperOCoinGet = spHelperOCoin.get();
                }
        }
        // Backgrounds are applied under the same 0x70 mask that computed them, so stale locals are
        // never written.
        if ((dirtyFlags & 0x70L) != 0) {

            this.mboundView10.setBackground(componentOPaymentSelectGetInt0Background);
            this.mboundView11.setBackground(componentOPaymentSelectGetInt1Background);
        }
        // Attached only on a full rebind, because the callback objects are fixed for the life of
        // this binding.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView10.setOnClickListener(mCallback7);
            this.mboundView11.setOnClickListener(mCallback8);
            this.mboundView4.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback3);
            this.mboundView7.setOnClickListener(mCallback4);
            this.mboundView8.setOnClickListener(mCallback5);
            this.mboundView9.setOnClickListener(mCallback6);
        }
        // Passing null here removes the earn listener when the component has been cleared.
        if ((dirtyFlags & 0x60L) != 0) {

            this.mboundView3.setOnClickListener(componentOnClickGotoEarnAndroidViewViewOnClickListener);
        }
        // Text, color and start drawable are applied together, so each amount view's locked or
        // unlocked look stays consistent.
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, componentOUnlockAmountContains5Text);
            this.mboundView4.setTextColor(componentOUnlockAmountContains5Color);
            TextViewBindingAdapter.setDrawableStart(this.mboundView4, componentOUnlockAmountContains5Icon);
            TextViewBindingAdapter.setText(this.mboundView5, componentOUnlockAmountContains10Text);
            this.mboundView5.setTextColor(componentOUnlockAmountContains10Color);
            TextViewBindingAdapter.setDrawableStart(this.mboundView5, componentOUnlockAmountContains10Icon);
            TextViewBindingAdapter.setText(this.mboundView8, componentOUnlockAmountContains20Text);
            this.mboundView8.setTextColor(componentOUnlockAmountContains20Color);
            TextViewBindingAdapter.setDrawableStart(this.mboundView8, componentOUnlockAmountContains20Icon);
            TextViewBindingAdapter.setText(this.mboundView9, componentOUnlockAmountContains30Text);
            this.mboundView9.setTextColor(componentOUnlockAmountContains30Color);
            TextViewBindingAdapter.setDrawableStart(this.mboundView9, componentOUnlockAmountContains30Icon);
        }
        // For example, with oAmountSelect 20 only mboundView8 is disabled, and with 0 all six are
        // enabled.
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView4.setEnabled(componentOAmountSelectGetNot5);
            this.mboundView5.setEnabled(componentOAmountSelectGetNot10);
            this.mboundView6.setEnabled(componentOAmountSelectGetNot3);
            this.mboundView7.setEnabled(componentOAmountSelectGetNot4);
            this.mboundView8.setEnabled(componentOAmountSelectGetNot20);
            this.mboundView9.setEnabled(componentOAmountSelectGetNot30);
        }
        // Hands the coin count to MainBindingAdapterKt.coinToCash, which sets what redpackAmount
        // displays.
        if ((dirtyFlags & 0x44L) != 0) {

            MainBindingAdapterKt.coinToCash(this.redpackAmount, spHelperOCoinGet);
        }
        // Passes the broadcast text and a fixed color string to MainBindingAdapterKt.bindBroadcast
        // for the text switcher.
        if ((dirtyFlags & 0x42L) != 0) {

            MainBindingAdapterKt.bindBroadcast(this.textSwitcher, spHelperOBroadcastTxtGet, "#FFBF902E");
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // component
        com.simple.dl.module.home.profile.WithdrawActivity component = mComponent;



        // sourceId is the id a callback was built with. Ids 1 to 6 call selectAmount with 5, 10,
        // 3, 4, 20 and 30. Ids 7 and 8 set oPaymentSelect to 0 and 1, which through the slot-4
        // registration sets 0x10 and rebinds both payment backgrounds. With no component set,
        // every click is ignored.
        switch(sourceId) {
            case 6: {
                // component != null
                if (component != null) {
                    component.selectAmount(30);
                }
                break;
            }
            case 2: {
                // component != null
                if (component != null) {
                    component.selectAmount(10);
                }
                break;
            }
            case 5: {
                // component != null
                if (component != null) {
                    component.selectAmount(20);
                }
                break;
            }
            case 1: {
                // component != null
                if (component != null) {
                    component.selectAmount(5);
                }
                break;
            }
            case 8: {
                // component != null
                if (component != null) {
                    // component.oPaymentSelect.set(1)
                    component.oPaymentSelect.set(1);
                }
                break;
            }
            case 4: {
                // component != null
                if (component != null) {
                    component.selectAmount(4);
                }
                break;
            }
            case 7: {
                // component != null
                if (component != null) {
                    // component.oPaymentSelect.set(0)
                    component.oPaymentSelect.set(0);
                }
                break;
            }
            case 3: {
                // component != null
                if (component != null) {
                    component.selectAmount(3);
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the component whose onClickGotoEarn runs on click. It is replaced on each rebind
         * instead of creating a new listener.
         */
        public com.simple.dl.module.home.profile.WithdrawActivity value;
        /**
         * Returns null for a null value, so the caller attaches no listener, and otherwise returns
         * this instance so it can be reused.
         */
        public OnClickListenerImpl setValue(com.simple.dl.module.home.profile.WithdrawActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because setValue hands out
            // this instance only for a non-null component.
            this.value.onClickGotoEarn(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
