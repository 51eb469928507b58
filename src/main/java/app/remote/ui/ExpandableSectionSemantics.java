/*
 * Fills accessibility semantics for a section whose open state is a shared Boolean. Index 0 sets a
 * content description from recent_connections and a state description of shown or hidden; any
 * other index sets only the state description, open or closed. Strings are read from Resources
 * each time the block runs, so they follow the current state value.
 */
package app.remote.ui;

import android.content.res.Resources;

import com.tormevex.android.R;

import base.Unit;
import checks.Assertions;
import functions.OneArgFunction;
import reflect.PropertyKey;
import runtime.MutableState;
import runtime.State;
import semantics.SemanticsKey;
import semantics.SemanticsKeys;
import semantics.SemanticsProperties;
import semantics.SemanticsScope;

public final class ExpandableSectionSemantics implements OneArgFunction {

    public final Resources resources;
    public final int index;
    /**
     * Read as a Boolean in invoke; a null or non-Boolean value makes the semantics block throw.
     */
    public final MutableState expanded;

    public ExpandableSectionSemantics(int index, Resources resources, MutableState state) {
        this.index = index;
        this.resources = resources;
        this.expanded = state;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        State state = this.expanded;
        Resources resources = this.resources;
        SemanticsScope scope = (SemanticsScope) obj;
        switch (i) {
            case 0:
                Assertions.checkParameter("$this$semantics", scope);
                String string = resources.getString(R.string.recent_connections);
                Assertions.checkExpression("getString(...)", string);
                SemanticsProperties.setContentDescription(scope, string);
                // true maps to shown and false to hidden; for example, a collapsed section is
                // described as recent_connections with state hidden.
                String string2 = resources.getString(((Boolean) state.getValue()).booleanValue() ? R.string.shown : R.string.hidden);
                Assertions.checkExpression("getString(...)", string2);
                SemanticsKeys.StateDescription.setValue(scope, string2);


                return unit;
            default:
                Assertions.checkParameter("$this$semantics", scope);
                // true maps to open and false to closed; only the state description is set in this
                // branch, and no content description.
                String string3 = resources.getString(((Boolean) state.getValue()).booleanValue() ? R.string.open : R.string.closed);
                Assertions.checkExpression("getString(...)", string3);
                PropertyKey[] keys = SemanticsProperties.keys;
                SemanticsKey stateDescription = SemanticsKeys.StateDescription;
                PropertyKey property = SemanticsProperties.keys[0];
                stateDescription.setValue(scope, string3);
                return unit;
        }
    }
}
