/*
 * Builds an SRCourseComponent from an AppComponent and an SRCourseContract.View. Callers get a
 * builder from builder(), set both values in any order, then call build(), which will not create
 * the component until both are present.
 */
package com.alnolio.pitaya.unicorn.mvp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.alnolio.pitaya.unicorn.mvp.mvp.contract.SRCourseContract;

import dagger.internal.Preconditions;

public final class    DaggerSRCourseComponent implements SRCourseComponent {
    private DaggerSRCourseComponent(Builder builder)  {
    }

    public static SRCourseComponent.Builder builder() {
        return new DaggerSRCourseComponent.Builder();
    }

    private static final class Builder implements SRCourseComponent.Builder {
        private AppComponent appComponent;
        private SRCourseContract.View view;

        public DaggerSRCourseComponent.Builder view(SRCourseContract.View view) {
            // Null is rejected here with a NullPointerException, so a missing value can only come
            // from never calling this setter.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public DaggerSRCourseComponent.Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public SRCourseComponent build() {
            // AppComponent is checked first, so when neither value was set the exception names
            // AppComponent.
            if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else if (this.view == null) {
                throw new IllegalStateException(SRCourseContract.View.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerSRCourseComponent(this);
            }
        }
    }
}
