// Stand-in for a Play ads internal load result, handed on unchanged.
package com.google.android.gms.internal.ads;

public interface LoadResult {
}
