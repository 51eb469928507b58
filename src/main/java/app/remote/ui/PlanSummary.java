/*
 * Immutable value describing one plan: a code string plus resource ids for its name, price, period
 * and device text, which DetailContent resolves through Resources. equals and hashCode cover all
 * five fields, so two summaries are equal only when every field matches.
 */
package app.remote.ui;

import checks.Assertions;
import app.coroutines.ComposeNodeUpdater;

public final class PlanSummary {
    public final String code;
    public final int devices;
    public final int name;
    public final int period;
    public final int price;

    public PlanSummary(String code, int name, int price, int period, int devices) {
        this.code = code;
        this.name = name;
        this.price = price;
        this.period = period;
        this.devices = devices;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlanSummary)) {
            return false;
        }
        PlanSummary planSummary = (PlanSummary) obj;
        // The code goes through Assertions.isEqual, while the four resource ids are compared as
        // plain ints.
        if (!Assertions.isEqual(this.code, planSummary.code)) {
            return false;
        }
        if (this.name != planSummary.name) {
            return false;
        }
        if (this.price != planSummary.price) {
            return false;
        }
        if (this.period != planSummary.period) {
            return false;
        }
        return this.devices == planSummary.devices;
    }

    @Override
    public final int hashCode() {
        // Folds code, name, price and period in that order through combine with 31, then adds the
        // devices hash; code must be non-null here because its hashCode is called directly.
        return Integer.hashCode(this.devices) + ComposeNodeUpdater.combine(this.period, ComposeNodeUpdater.combine(this.price, ComposeNodeUpdater.combine(this.name, this.code.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "PlanSummary(code=" + this.code + ", name=" + this.name + ", price=" + this.price + ", period=" + this.period + ", devices=" + this.devices + ")";
    }
}
