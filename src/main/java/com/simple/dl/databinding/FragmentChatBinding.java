/*
 * Holds the chat layout's back ImageView and toolbar ConstraintLayout as final fields, plus one
 * bindable variable, mComponent, of type ChatFragment. A subclass implements setComponent;
 * getComponent only reads the field, so it returns null until the setter has run. The static
 * inflate and bind overloads all resolve to the fragment_chat layout id. When no component is
 * given, they fill in DataBindingUtil.getDefaultComponent().
 */
package com.simple.dl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.simple.dl.module.home.video.chat.ChatFragment;
import com.teigan.brett.R;

// 这个类是自动生成的
@SuppressWarnings("unchecked")
public abstract class FragmentChatBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final ConstraintLayout toolbar;


    // variables
    @Bindable
    public ChatFragment mComponent;

    public FragmentChatBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView back, ConstraintLayout toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.back = back;
        this.toolbar = toolbar;
    }

    /**
     * The concrete binding decides how the value is stored and whether a rebind follows.
     */
    public abstract void setComponent(@Nullable ChatFragment component);

    @Nullable
    public ChatFragment getComponent() {
        return mComponent;
    }




@Deprecated
@NonNull
public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The three-argument overload arrives here with the default component, while
        // inflate(inflater) takes the other deprecated path with no parent.
        return (FragmentChatBinding)inflateInternal(inflater, R.layout.fragment_chat, root, attachToRoot, bindingComponent);
        }
    @NonNull
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
    @NonNull
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
    @Deprecated
    @NonNull
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null root and attachToRoot false, the returned view is unattached, and its root
        // layout params are not built from any parent.
        return (FragmentChatBinding)inflateInternal(inflater, R.layout.fragment_chat, null, false, bindingComponent);
        }
    @NonNull
    public static FragmentChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
        }
    @Deprecated
    @NonNull
    public static FragmentChatBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the binding the library returns for view and fragment_chat, so the cast fails if a
        // different binding type comes back.
        return (FragmentChatBinding)bind(bindingComponent, view, R.layout.fragment_chat);
        }
}
