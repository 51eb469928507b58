/*
 * Composable lambda that draws one label, with its text looked up by index in the given Resources.
 * Every case follows the same pattern: when the changed flags allow a skip, skipToGroupEnd keeps
 * the previous output; otherwise the string is resolved and drawn. Cases 0, 2 and 3 go through
 * RemoteScreens.showLabeledText with a fixed first argument and the resolved text, while the
 * others call TextKt.Text directly. Only cases 2 and 7 read a colour from the composition's theme.
 */
package app.remote.ui;

import android.content.res.Resources;

import com.tormevex.android.R;

import base.Unit;
import checks.Assertions;
import functions.ComposableFunction2;
import material.ContentColorValue;
import material.FlagsHolder;
import material.TextKt;
import runtime.Composer;

/**
 * Draws one fixed label of a field, menu item or button, chosen by index: 0 back, 1 password, 2
 * about, 3 clear_tormevex_id, 4 name, 5 connect, 6 rename, 7 remove_from_history, 8 computer_name,
 * and any other value information_and_controls.
 */
public final class TextLabels implements ComposableFunction2 {

    public final Resources resources;
    public final int index;

    public TextLabels(Resources resources, int index) {
        this.index = index;
        this.resources = resources;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        Resources resources = this.resources;
        switch (i) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // shouldExecute receives bit 0 of changed and whether its low two bits differ from
                // 2; when it returns false, nothing is looked up and the last output stays.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Passes "back" and the resolved text with 0L in the colour position, so no
                    // theme colour is read, unlike case 2.
                    RemoteScreens.showLabeledText("back", resources.getString(R.string.back), null, 0L, composer, 6, 12);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    String password = resources.getString(R.string.password);
                    // checkExpression guards the getString result before it is drawn; the same
                    // check comes before every TextKt call in this class.
                    Assertions.checkExpression("getString(...)", password);
                    // Only the text and composer carry real values here; every other parameter is
                    // zero, null or false, with the same trailing constants as cases 4, 5, 6, 8
                    // and the default.
                    TextKt.Text(password, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Reads the current ContentColorValue through FlagsHolder.key and uses its
                    // primary colour, so this label follows whatever theme is in effect where it
                    // is composed.
                    RemoteScreens.showLabeledText("info", resources.getString(R.string.about), null, ((ContentColorValue) composer.consume(FlagsHolder.key)).primary, composer, 6, 4);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 3: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Same call shape as case 0, with "clear" as the first argument and no theme
                    // colour.
                    RemoteScreens.showLabeledText("clear", resources.getString(R.string.clear_tormevex_id), null, 0L, composer, 6, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Cases 4, 5, 6 and 8 differ only in their resource id, so a change to the
                    // shared Text arguments has to be repeated in each of them and in the default.
                    String label = resources.getString(R.string.name);
                    Assertions.checkExpression("getString(...)", label);
                    TextKt.Text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 5: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    String label = resources.getString(R.string.connect);
                    Assertions.checkExpression("getString(...)", label);
                    TextKt.Text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 6: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    String label = resources.getString(R.string.rename);
                    Assertions.checkExpression("getString(...)", label);
                    TextKt.Text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 7: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    String label = resources.getString(R.string.remove_from_history);
                    Assertions.checkExpression("getString(...)", label);
                    // The only TextKt label given a colour: the theme's accent, read from the
                    // composition the same way as case 2; its trailing constant differs from those
                    // of the uncoloured cases.
                    TextKt.Text(label, null, ((ContentColorValue) composer.consume(FlagsHolder.key)).accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 8: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    String label = resources.getString(R.string.computer_name);
                    Assertions.checkExpression("getString(...)", label);
                    TextKt.Text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Negative indices and any index above 8 reach this branch.
                    String label = resources.getString(R.string.information_and_controls);
                    Assertions.checkExpression("getString(...)", label);
                    TextKt.Text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
        }
    }
}
