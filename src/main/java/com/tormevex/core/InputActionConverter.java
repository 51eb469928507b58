package com.tormevex.core;

import app.ffi.InputAction;

import java.nio.ByteBuffer;

/**
 * InputAction: an Int variant tag from 1 (Text, Key, KeyCombo, MouseMove, MouseButton, Scroll),
 * then the variant's fields in order; strings Int-length-prefixed, doubles 8 bytes, flags and
 * small numbers 1 byte.
 */
public final class InputActionConverter implements ByValueConverter {
    public static final InputActionConverter INSTANCE = new InputActionConverter();

    @Override
    public final long allocationSize(Object value) {
        // Each size is the 4-byte tag plus fields: Text 4+4, Key 9 with the down byte, KeyCombo
        // two prefixes = 12, MouseMove 4+8+8 = 20, MouseButton 20+2 = 22.
        if (value instanceof InputAction.Text) {
            return 8L + ((InputAction.Text) value).text.length() * 3L;
        }
        if (value instanceof InputAction.Key) {
            return 9L + ((InputAction.Key) value).code.length() * 3L;
        }
        if (value instanceof InputAction.KeyCombo) {
            InputAction.KeyCombo combo = (InputAction.KeyCombo) value;
            return 12L + (combo.modifier.length() + combo.key.length()) * 3L;
        }
        if (value instanceof InputAction.MouseMove) {
            return 20L;
        }
        if (value instanceof InputAction.MouseButton) {
            return 22L;
        }
        // Any other type is sized as Scroll, 4 + 3*8 = 28. write then casts it to Scroll.
        return 28L;
    }

    @Override
    public final void write(Object value, ByteBuffer buf) {
        StringConverter strings = StringConverter.INSTANCE;
        if (value instanceof InputAction.Text) {
            buf.putInt(1);
            strings.writeString(((InputAction.Text) value).text, buf);
        } else if (value instanceof InputAction.Key) {
            InputAction.Key key = (InputAction.Key) value;
            buf.putInt(2);
            strings.writeString(key.code, buf);
            buf.put(key.down ? (byte) 1 : (byte) 0);
        } else if (value instanceof InputAction.KeyCombo) {
            InputAction.KeyCombo combo = (InputAction.KeyCombo) value;
            buf.putInt(3);
            strings.writeString(combo.modifier, buf);
            strings.writeString(combo.key, buf);
        } else if (value instanceof InputAction.MouseMove) {
            InputAction.MouseMove move = (InputAction.MouseMove) value;
            buf.putInt(4);
            buf.putDouble(move.x);
            buf.putDouble(move.y);
        } else if (value instanceof InputAction.MouseButton) {
            InputAction.MouseButton button = (InputAction.MouseButton) value;
            buf.putInt(5);
            buf.putDouble(button.x);
            buf.putDouble(button.y);
            buf.put(button.button);
            buf.put(button.action);
        } else {
            // Every type not matched above lands here; only a Scroll passes the cast.
            InputAction.Scroll scroll = (InputAction.Scroll) value;
            buf.putInt(6);
            buf.putDouble(scroll.x);
            buf.putDouble(scroll.y);
            buf.putDouble(scroll.delta);
        }
    }

    @Override
    public final Object read(ByteBuffer buf) {
        StringConverter strings = StringConverter.INSTANCE;
        // The tags and field order must match write; a tag outside 1 to 6 throws below.
        switch (buf.getInt()) {
            case 1:
                return new InputAction.Text(strings.read(buf));
            case 2:
                // Any nonzero byte reads as down.
                return new InputAction.Key(strings.read(buf), buf.get() != 0);
            case 3:
                // Java evaluates arguments left to right, so the reads happen in field order. This
                // holds here and in the cases below.
                return new InputAction.KeyCombo(strings.read(buf), strings.read(buf));
            case 4:
                return new InputAction.MouseMove(buf.getDouble(), buf.getDouble());
            case 5:
                return new InputAction.MouseButton(buf.getDouble(), buf.getDouble(), buf.get(), buf.get());
            case 6:
                return new InputAction.Scroll(buf.getDouble(), buf.getDouble(), buf.getDouble());
            default:
                throw new RuntimeException("invalid enum value, something is very wrong!!");
        }
    }
}
