/*
 * Declares the data-binding type for fragment_company_info, exposing an ImageView, a TextView and
 * a WebView. Instances come from the static inflate and bind methods, which pass the layout id to
 * ViewDataBinding's inflateInternal or bind. The protected constructor is meant for subclasses and
 * forwards the binding component, the root and the local field count to ViewDataBinding.
 */
package com.example.testapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.testapp.R;

public abstract class FragmentCompanyInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView wvPrivacyPolicy;

  protected FragmentCompanyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, TextView tvTitle, WebView wvPrivacyPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.tvTitle = tvTitle;
    this.wvPrivacyPolicy = wvPrivacyPolicy;
  }

  @NonNull
  public static FragmentCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without an explicit component use DataBindingUtil.getDefaultComponent(); the
    // deprecated forms let the caller pass a different one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCompanyInfoBinding>inflateInternal(inflater, R.layout.fragment_company_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompanyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the returned binding's view is unattached and
    // the caller must place it.
    return ViewDataBinding.<FragmentCompanyInfoBinding>inflateInternal(inflater, R.layout.fragment_company_info, null, false, component);
  }

  public static FragmentCompanyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompanyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that has already been inflated as fragment_company_info, using the given
    // component instead of the default one.
    return (FragmentCompanyInfoBinding)bind(component, view, R.layout.fragment_company_info);
  }
}
