/*
 * Lists three scaling choices: increase, decrease or fit.
 */
package app.remote.ui;

public enum ScaleMode {
    INCREASE,

    DECREASE,

    FIT,
}
