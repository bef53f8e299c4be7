package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;
import android.content.res.Resources;
import android.widget.ExpandableListView;

abstract class ErrorMessage {
    private static int branchCounter;
    public static long xorKey = 2821689602400153314L;
    private static int branchSeed = 1;

    protected ThreeDsResource getResource(Context context, String name) {
        int step = branchSeed + 21;
        branchCounter = step % 128;
        Resources resources;
        Object decoded;
        if (step % 2 != 0) {
            resources = context.getResources();
            int key = 40583 % ExpandableListView.getPackedPositionType(0L);
            Object[] result = new Object[1];
            decrypt("", key, result);
            decoded = result[0];
        } else {
            resources = context.getResources();
            int key = 40583 - ExpandableListView.getPackedPositionType(0L);
            Object[] result = new Object[1];
            decrypt("", key, result);
            decoded = result[0];
        }
        ThreeDsResource resource = ThreeDsResource.get(resources.getIdentifier(name, ((String) decoded).intern(),
                context.getPackageName()));
        int next = branchSeed + 33;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return resource;
    }

    // Decodes an obfuscated string with a position-dependent XOR key and stores it in result[0].
    private static void decrypt(String encoded, int key, Object[] result) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        String decoded;
        synchronized (DecodeState.lock) {
            DecodeState.key = key;
            char[] output = new char[chars.length];
            DecodeState.index = 0;
            while (true) {
                int index = DecodeState.index;
                if (index >= chars.length) {
                    break;
                }
                output[index] = (char) (chars[index] ^ DecodeState.key * index ^ xorKey);
                DecodeState.index++;
            }
            decoded = new String(output);
        }
        result[0] = decoded;
    }
}
