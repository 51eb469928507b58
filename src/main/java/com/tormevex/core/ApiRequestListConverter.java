package com.tormevex.core;

import aggregates.Sums;
import checks.Assertions;
import collections.CollectionSizes;
import model.ApiRequest;
import numeric.LongValue;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of ApiRequest records, each encoded by ApiRequestConverter after a 4-byte count.
 */
public final class ApiRequestListConverter
        implements
            ByValueConverter {
    public static final ApiRequestListConverter INSTANCE = new ApiRequestListConverter();

    @Override
    public final Object lift2(RustBuffer.ByValue value) {
        return (List) ByValueConverter.super.lift2(value);
    }

    @Override
    public final long allocationSize(Object value) {
        List<ApiRequest> requests = (List<ApiRequest>) value;
        Assertions.requireNotNull("value", requests);
        // One size per request is collected and then summed, plus 4 for the count prefix. An empty
        // list needs just those 4 bytes.
        ArrayList list = new ArrayList(CollectionSizes.sizeOrDefault(requests));
        for (ApiRequest request : requests) {
            Assertions.requireNotNull("value", request);
            String third = request.third;
            // Mirrors ApiRequestConverter.allocationSize. An absent third costs 1 byte, and a
            // present one costs 1 flag + 4 length + 3 per char. The trailing +1 is the flag byte.
            long len = (third != null ? third.length() * 3L + 5 : 1) + request.second.length() * 3L + 4
                    + request.first.length() * 3L + 4 + 1;
            list.add(new LongValue(len));
        }
        return Sums.sumOf(list) + 4L;
    }

    @Override
    public final Object lift(RustBuffer.ByValue value) {
        return (List) ByValueConverter.super.lift(value);
    }

    @Override
    public final void write(Object value, ByteBuffer buf) {
        List<ApiRequest> requests = (List<ApiRequest>) value;
        Assertions.requireNotNull("value", requests);
        // The count goes first, so read knows how many readRequest calls to make.
        buf.putInt(requests.size());
        // Nullness of each request is checked inside writeRequest.
        for (ApiRequest request : requests) {
            ApiRequestConverter.writeRequest(request, buf);
        }
    }

    @Override
    public final Object read(ByteBuffer buf) {
        // The count comes from the buffer. A negative value makes the ArrayList constructor throw
        // IllegalArgumentException.
        int count = buf.getInt();
        ArrayList arrayList = new ArrayList(count);
        for (int index = 0; index < count; index++) {
            // Each readRequest call advances buf past exactly one request.
            arrayList.add(ApiRequestConverter.readRequest(buf));
        }
        return arrayList;
    }
}
