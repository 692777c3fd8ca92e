/*
 * Builds ReportViewModel instances: get takes a Report from the stored Provider and passes it to
 * newInstance, which calls the constructor. Each get call yields a new view model.
 */
package com.gallavio.features.presentation.report;

import com.gallavio.features.domain.usecase.Report;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportViewModel_Factory implements Factory<ReportViewModel> {
  private final Provider<Report> reportProvider;

  public ReportViewModel_Factory(Provider<Report> reportProvider) {
    this.reportProvider = reportProvider;
  }

  @Override
  public ReportViewModel get() {
    return newInstance(reportProvider.get());
  }

  public static ReportViewModel_Factory create(Provider<Report> reportProvider) {
    return new ReportViewModel_Factory(reportProvider);
  }

  /**
   * Lets a caller that already holds a Report skip the Provider.
   */
  public static ReportViewModel newInstance(Report report) {
    return new ReportViewModel(report);
  }
}
