/* Stand-in for CountdownView (cn.iwgang.countdownview): written from this app's callers. */
package cn.iwgang.countdownview;

/** Display settings applied to a running or future countdown by CountdownView.dynamicShow. */
public class DynamicConfig {

    private final float mSuffixHourLeftMargin;
    private final boolean mConvertDaysToHours;

    private DynamicConfig(Builder builder) {
        mSuffixHourLeftMargin = builder.suffixHourLeftMargin;
        mConvertDaysToHours = builder.convertDaysToHours;
    }

    /** Space in dp between the hour digits and the separator after them. */
    public float getSuffixHourLeftMargin() {
        return mSuffixHourLeftMargin;
    }

    /** true: no day field, the hours count on past 24 (e.g. 120 for 5 days). */
    public boolean isConvertDaysToHours() {
        return mConvertDaysToHours;
    }

    public static class Builder {
        private float suffixHourLeftMargin;
        private boolean convertDaysToHours;

        public Builder setSuffixHourLeftMargin(float suffixHourLeftMargin) {
            this.suffixHourLeftMargin = suffixHourLeftMargin;
            return this;
        }

        public Builder setConvertDaysToHours(boolean convertDaysToHours) {
            this.convertDaysToHours = convertDaysToHours;
            return this;
        }

        public DynamicConfig build() {
            return new DynamicConfig(this);
        }
    }
}
