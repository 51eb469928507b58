/*
 * Function object bound to a receiver held by the BoundReference superclass; each call appends the
 * given ScrollCaptureCandidate to that receiver and returns Unit. The receiver must be an
 * ItemVector, or invoke throws ClassCastException.
 */
package app.remote.core;

import collection.ItemVector;

import functions.OneArgFunction;

import internal.BoundReference;

import lang.Unit;

public final class ScrollCaptureCollector extends BoundReference implements OneArgFunction {
    @Override
    public final Object invoke(Object obj) {
        ScrollCaptureCandidate candidate = (ScrollCaptureCandidate) obj;
        ((ItemVector) this.receiver).add(candidate);
        return Unit.INSTANCE;
    }

    public ScrollCaptureCollector(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }
}
