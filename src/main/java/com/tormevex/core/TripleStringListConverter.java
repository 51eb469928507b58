/*
 * Converts List<IncomingRequest> to and from a ByteBuffer as a 4-byte count, then, per request,
 * three length-prefixed UTF-8 strings. write and read walk the list in the same order and handle
 * each request's fields first, second, third. allocationSize sums a worst-case cost per request
 * and adds the count prefix.
 */
package com.tormevex.core;

import aggregates.Sums;
import checks.Assertions;
import collections.CollectionSizes;
import model.IncomingRequest;
import numeric.LongValue;
import text.Encodings;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class TripleStringListConverter
        implements
            ByValueConverter {
    public static final TripleStringListConverter INSTANCE = new TripleStringListConverter();

    @Override
    public final Object lift2(RustBuffer.ByValue value) {
        return (List) ByValueConverter.super.lift2(value);
    }

    @Override
    public final long allocationSize(Object value) {
        List<IncomingRequest> requests = (List<IncomingRequest>) value;
        Assertions.requireNotNull("value", requests);
        ArrayList list = new ArrayList(CollectionSizes.sizeOrDefault(requests));
        for (IncomingRequest request : requests) {
            Assertions.requireNotNull("value", request);
            // Each request costs three 4-byte length prefixes plus up to 3 bytes per char of each
            // string. For "a", "bc", "" this is 3 + 4 + 4 + 6 + 0 + 4 = 21.
            list.add(new LongValue(request.first.length() * 3L + 4 + 4 + request.second.length() * 3L
                    + (request.third.length() * 3L) + 4));
        }
        // The +4 covers the element count that write puts before the requests.
        return Sums.sumOf(list) + 4L;
    }

    @Override
    public final Object lift(RustBuffer.ByValue value) {
        return (List) ByValueConverter.super.lift(value);
    }

    @Override
    public final void write(Object value, ByteBuffer buf) {
        List<IncomingRequest> requests = (List<IncomingRequest>) value;
        Assertions.requireNotNull("value", requests);
        // The count goes first so that read knows how many three-string groups follow.
        buf.putInt(requests.size());
        for (IncomingRequest incomingRequest : requests) {
            Assertions.requireNotNull("value", incomingRequest);
            StringConverter stringConverter = StringConverter.INSTANCE;
            stringConverter.writeString(incomingRequest.first, buf);
            stringConverter.writeString(incomingRequest.second, buf);
            stringConverter.writeString(incomingRequest.third, buf);
        }
    }

    @Override
    public final Object read(ByteBuffer buf) {
        // The count sizes the list and bounds the loop, and each pass consumes exactly three
        // length-prefixed strings.
        int count = buf.getInt();
        ArrayList arrayList = new ArrayList(count);
        for (int index = 0; index < count; index++) {
            byte[] bytes = new byte[buf.getInt()];
            buf.get(bytes);
            String first = new String(bytes, Encodings.UTF_8);
            byte[] bytes2 = new byte[buf.getInt()];
            buf.get(bytes2);
            String second = new String(bytes2, Encodings.UTF_8);
            byte[] bytes3 = new byte[buf.getInt()];
            buf.get(bytes3);
            // The fields are assigned in the same order write emitted them.
            IncomingRequest incomingRequest = new IncomingRequest();
            incomingRequest.first = first;
            incomingRequest.second = second;
            incomingRequest.third = new String(bytes3, Encodings.UTF_8);
            arrayList.add(incomingRequest);
        }
        return arrayList;
    }
}
