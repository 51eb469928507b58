package app.ui;

import java.util.UUID;

import app.functions.NoArgFunction;

import app.lambda.LambdaBase;

/**
 * Supplies tags: kind 1 gives a fixed tag, every other kind a new random UUID per call.
 */
public final class UniqueTagProvider extends LambdaBase implements NoArgFunction {

    public static final UniqueTagProvider RANDOM_ID = new UniqueTagProvider(0, 0);

    public static final UniqueTagProvider DEFAULT_TAG = new UniqueTagProvider(0, 1);

    public static final UniqueTagProvider OTHER_RANDOM_ID = new UniqueTagProvider(0, 2);

    public final int kind;

    public UniqueTagProvider(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        if (kind != 1) {
            return UUID.randomUUID();
        }
        return "DEFAULT_TEST_TAG";
    }
}
