package com.brireza.mvsocial;

/** Told when the crash reporter could not listen for breadcrumbs (analytics events before a crash). */
public interface BreadcrumbHandler {
    void onBreadcrumbRegistrationFailed(Breadcrumb breadcrumb);
}
