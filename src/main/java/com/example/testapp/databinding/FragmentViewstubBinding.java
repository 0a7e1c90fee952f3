/*
 * Declares the data-binding type for fragment_viewstub, exposing the layout's stub through a
 * ViewStubProxy field. Every inflate and bind overload funnels into ViewDataBinding's
 * inflateInternal or bind, passing the fragment_viewstub layout id. The overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.example.testapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.example.testapp.R;

public abstract class FragmentViewstubBinding extends ViewDataBinding {
  @NonNull
  public final ViewStubProxy fragmentViewStub;

  /**
   * _bindingComponent, _root and _localFieldCount pass straight to ViewDataBinding; only the stub
   * proxy is kept here.
   */
  protected FragmentViewstubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy fragmentViewStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentViewStub = fragmentViewStub;
  }

  @NonNull
  public static FragmentViewstubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; the deprecated overloads below let a caller pass one
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewstubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentViewstubBinding>inflateInternal(inflater, R.layout.fragment_viewstub, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentViewstubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewstubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentViewstubBinding>inflateInternal(inflater, R.layout.fragment_viewstub, null, false, component);
  }

  public static FragmentViewstubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentViewstubBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind being given fragment_viewstub as the layout id, so the binding it
    // returns is for this layout.
    return (FragmentViewstubBinding)bind(component, view, R.layout.fragment_viewstub);
  }
}
