/*
 * Logs a warning through CrashReporter's logger when breadcrumb registration fails, ignoring the
 * breadcrumb.
 */
package com.brireza.mvsocial;

public class BreadcrumbHandlerImpl implements BreadcrumbHandler {
	@Override
	public void onBreadcrumbRegistrationFailed(final Breadcrumb breadcrumb) {
		CrashReporter.logger.warn("Could not register handler for breadcrumbs events.");
	}
}
