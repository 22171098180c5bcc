// Stand-in for Google Play services (com.google.android.gms): only named as a field type.
package com.google.android.gms.common.api;

public abstract class GoogleApiClient {
}
