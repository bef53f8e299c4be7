// Stand-in for the destination of datatransport's CCT backend (transport-backend-cct, not served):
// the members that the tree's app/inference/CctTransportSender reads. Nothing registers a backend
// for it, so events sent to it stay in datatransport's own store (the real one uploads them to
// Google's logging service).
package com.google.android.datatransport.cct;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.EncodedDestination;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class CCTDestination implements EncodedDestination {
    public static final CCTDestination INSTANCE = new CCTDestination();
    private static final Set<Encoding> ENCODINGS = Collections.unmodifiableSet(
            new HashSet<>(java.util.Arrays.asList(Encoding.of("proto"), Encoding.of("json"))));

    private CCTDestination() {
    }

    @Override
    public Set<Encoding> getSupportedEncodings() {
        return ENCODINGS;
    }

    @Override
    public String getName() {
        return "cct";
    }

    @Override
    public byte[] getExtras() {
        return null;
    }
}
