package com.example.testapp.ui.fragment;

/**
 * Hilt's component implements this so it can inject the fields of a CompanyInfoFragment.
 */
public interface CompanyInfoFragment_GeneratedInjector {
  void injectCompanyInfoFragment(CompanyInfoFragment companyInfoFragment);
}
