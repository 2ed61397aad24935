/*
 * Binds the profile screen layout to a ProfileFragment and to three SpHelper observables. The
 * constructor pulls views out of the array that mapBindings builds. After that, mDirtyFlags
 * records which inputs changed: bits 0x1, 0x2 and 0x4 for the coin count, integral count and
 * broadcast text, 0x8 for the component, and 0x10 for a full invalidate. setComponent and the
 * onChange handlers only set bits and request a rebind. executeBindings then takes and clears the
 * bits under the lock and refreshes just the views whose bits are set. The four listener classes
 * forward clicks to the current fragment.
 */
package com.simple.dl.databinding;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.simple.dl.module.home.profile.FeedbackActivity;
import com.simple.dl.module.home.profile.SettingActivity;
import com.simple.dl.module.home.profile.WithdrawProgressActivity;
import com.teigan.brett.R;

public class FragmentProfileBindingImpl extends FragmentProfileBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to fixed slots 8 to 12 of the 13-slot array that mapBindings fills, so the
     * constructor can cast each slot to its view type.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.avatar, 8);
        sViewsWithIds.put(R.id.redpackTxt, 9);
        sViewsWithIds.put(R.id.redpackIntegralValue, 10);
        sViewsWithIds.put(R.id.broadcastPic, 11);
        sViewsWithIds.put(R.id.adContainer, 12);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ImageView mboundView3;
    @NonNull
    public final ConstraintLayout mboundView5;
    // listeners
    public OnClickListenerImpl mComponentOnClickSettingAndroidViewViewOnClickListener;
    public OnClickListenerImpl1 mComponentOnClickWithdrawProgressAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mComponentOnClickWithdrawAndroidViewViewOnClickListener;
    public OnClickListenerImpl3 mComponentOnClickFeedbackAndroidViewViewOnClickListener;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout under root and returns 13 views. The second constructor
        // reads them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    public FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields: coin, integral and broadcast text, registered
        // under local ids 0, 1 and 2 in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[12]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextSwitcher) bindings[4]
            );
        // Each bound view gets its tag cleared after mapping, so the tag no longer marks it.
        this.info.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.qa.setTag(null);
        this.redpackAmount.setTag(null);
        this.redpackIntegral.setTag(null);
        this.textSwitcher.setTag(null);
        // Links this binding to the root view, so later lookups on that view find this instance.
        setRootTag(root);
        // Forces a first full pass. It replaces the all-ones initial flags with 0x10, which every
        // mask in executeBindings includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 sits outside the four mapped flags. Example: 0x10 & 0x18, 0x10 & 0x11, 0x10
                // & 0x12 and 0x10 & 0x14 are all non-zero, so each view group is refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed. This binding has no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the only one handled. Any other id returns false, so the caller knows
        // the variable was not taken.
        if (3 == variableId) {
            setComponent((com.simple.dl.module.home.profile.ProfileFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComponent(@Nullable com.simple.dl.module.home.profile.ProfileFragment Component) {
        // The field is written before the flag is set, so a pass triggered by this flag reads the
        // new fragment.
        this.mComponent = Component;
        synchronized(this) {
            // 0x8 is the component bit. Under mask 0x18 it rebuilds all four click listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 coin, 1 integral, 2 broadcast
        // text. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSpHelperINSTANCEOCoin((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeSpHelperINSTANCEOIntegral((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeSpHelperINSTANCEOBroadcastTxt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSpHelperINSTANCEOCoin(androidx.databinding.ObservableInt SpHelperINSTANCEOCoin, int fieldId) {
        // Only fieldId 0, the whole-value change that the observable reports, marks the coin bit.
        // Other field ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpHelperINSTANCEOIntegral(androidx.databinding.ObservableInt SpHelperINSTANCEOIntegral, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpHelperINSTANCEOBroadcastTxt(androidx.databinding.ObservableField<java.lang.String> SpHelperINSTANCEOBroadcastTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed in one locked step. A change arriving during binding then
        // sets fresh bits and triggers another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String SpHelperINSTANCEOIntegralGetValueTwoJavaLangString = null;
        com.simple.dl.module.home.profile.ProfileFragment component = mComponent;
        java.lang.String SpHelperINSTANCEOCoinGetValueOneJavaLangString = null;
        androidx.databinding.ObservableField<java.lang.String> SpHelperINSTANCEOBroadcastTxt = null;
        androidx.databinding.ObservableInt SpHelperINSTANCEOIntegral = null;
        androidx.databinding.ObservableInt SpHelperINSTANCEOCoin = null;
        java.lang.String SpHelperINSTANCEOBroadcastTxtGet = null;
        android.view.View.OnClickListener componentOnClickSettingAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener componentOnClickWithdrawProgressAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener componentOnClickWithdrawAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener componentOnClickFeedbackAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x18L) != 0) {



                // With a null component all four listeners stay null, so the later
                // setOnClickListener calls clear the views' listeners.
                if (component != null) {
                    // listener opening the settings screen
                    if (mComponentOnClickSettingAndroidViewViewOnClickListener == null) {
                        mComponentOnClickSettingAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // One listener object per action is created once and reused. setValue points
                    // it at the current fragment and returns it.
                    componentOnClickSettingAndroidViewViewOnClickListener = mComponentOnClickSettingAndroidViewViewOnClickListener.setValue(component);
                    // listener opening the withdraw progress screen
                    if (mComponentOnClickWithdrawProgressAndroidViewViewOnClickListener == null) {
                        mComponentOnClickWithdrawProgressAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    componentOnClickWithdrawProgressAndroidViewViewOnClickListener = mComponentOnClickWithdrawProgressAndroidViewViewOnClickListener.setValue(component);
                    // read component::onClickWithdraw
                    if (mComponentOnClickWithdrawAndroidViewViewOnClickListener == null) {
                        mComponentOnClickWithdrawAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    componentOnClickWithdrawAndroidViewViewOnClickListener = mComponentOnClickWithdrawAndroidViewViewOnClickListener.setValue(component);
                    // listener opening the feedback screen
                    if (mComponentOnClickFeedbackAndroidViewViewOnClickListener == null) {
                        mComponentOnClickFeedbackAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    componentOnClickFeedbackAndroidViewViewOnClickListener = mComponentOnClickFeedbackAndroidViewViewOnClickListener.setValue(component);
            }
        }
        // 0x11 means the coin changed or a full invalidate happened.
        if ((dirtyFlags & 0x11L) != 0) {

                // read com.simple.dl.utils.SpHelper.INSTANCE.oCoin
                SpHelperINSTANCEOCoin = com.simple.dl.utils.SpHelper.oCoin;
                // read com.simple.dl.utils.SpHelper.INSTANCE.oCoin.get()
                SpHelperINSTANCEOCoinGetValueOneJavaLangString = java.lang.String.valueOf(SpHelperINSTANCEOCoin != null ? SpHelperINSTANCEOCoin.get() : 0);


                // Registers the current coin observable in slot 0, so its later changes reach
                // onFieldChange with localFieldId 0.
                updateRegistration(0, SpHelperINSTANCEOCoin);
        }
        if ((dirtyFlags & 0x12L) != 0) {

                // read com.simple.dl.utils.SpHelper.INSTANCE.oIntegral
                SpHelperINSTANCEOIntegral = com.simple.dl.utils.SpHelper.oIntegral;
                // read com.simple.dl.utils.SpHelper.INSTANCE.oIntegral.get()
                SpHelperINSTANCEOIntegralGetValueTwoJavaLangString = java.lang.String.valueOf(SpHelperINSTANCEOIntegral != null ? SpHelperINSTANCEOIntegral.get() : 0);


                updateRegistration(1, SpHelperINSTANCEOIntegral);
        }
        if ((dirtyFlags & 0x14L) != 0) {

                // read com.simple.dl.utils.SpHelper.INSTANCE.oBroadcastTxt
                SpHelperINSTANCEOBroadcastTxt = com.simple.dl.utils.SpHelper.oBroadcastTxt;


                updateRegistration(2, SpHelperINSTANCEOBroadcastTxt);


                // If the observable is null the text passed on stays null.
                if (SpHelperINSTANCEOBroadcastTxt != null) {
                    // read com.simple.dl.utils.SpHelper.INSTANCE.oBroadcastTxt.get()
                    SpHelperINSTANCEOBroadcastTxtGet = SpHelperINSTANCEOBroadcastTxt.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // Feedback goes to info, withdraw to mboundView3, withdraw progress to mboundView5,
            // and settings to qa.
            this.info.setOnClickListener(componentOnClickFeedbackAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(componentOnClickWithdrawAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(componentOnClickWithdrawProgressAndroidViewViewOnClickListener);
            this.qa.setOnClickListener(componentOnClickSettingAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.redpackAmount, SpHelperINSTANCEOCoinGetValueOneJavaLangString);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.redpackIntegral, SpHelperINSTANCEOIntegralGetValueTwoJavaLangString);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Hands the broadcast text and a fixed color string to the app's bindBroadcast adapter
            // for the TextSwitcher.
            com.simple.dl.data.adapter.MainBindingAdapterKt.bindBroadcast(this.textSwitcher, SpHelperINSTANCEOBroadcastTxtGet, "#FFFFFFFF");
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * onClick dereferences value with no null check, so the listener must only be attached
         * while value is non-null.
         */
        public com.simple.dl.module.home.profile.ProfileFragment value;
        public OnClickListenerImpl setValue(com.simple.dl.module.home.profile.ProfileFragment value) {
            this.value = value;
            // Returns null for a null fragment, so the view gets no listener at all rather than
            // one that would fail on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Uses the fragment's activity as the Intent context to start the settings screen.
            this.value.startActivity(new Intent(this.value.getActivity(), SettingActivity.class));
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.simple.dl.module.home.profile.ProfileFragment value;
        public OnClickListenerImpl1 setValue(com.simple.dl.module.home.profile.ProfileFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.startActivity(new Intent(this.value.getActivity(), WithdrawProgressActivity.class));
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.simple.dl.module.home.profile.ProfileFragment value;
        public OnClickListenerImpl2 setValue(com.simple.dl.module.home.profile.ProfileFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the fragment's own withdraw handler instead of starting
            // an activity here.
            this.value.onClickWithdraw(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        public com.simple.dl.module.home.profile.ProfileFragment value;
        public OnClickListenerImpl3 setValue(com.simple.dl.module.home.profile.ProfileFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.startActivity(new Intent(this.value.getActivity(), FeedbackActivity.class));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): com.simple.dl.utils.SpHelper.INSTANCE.oCoin
        flag 1 (0x2L): com.simple.dl.utils.SpHelper.INSTANCE.oIntegral
        flag 2 (0x4L): com.simple.dl.utils.SpHelper.INSTANCE.oBroadcastTxt
        flag 3 (0x8L): component
    flag mapping end*/
}
