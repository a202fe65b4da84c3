// Stand-in for the transport runtime's reason why events were dropped.
package com.google.android.datatransport.runtime.firebase.transport;

public enum LogEventDropped$Reason {
    MESSAGE_TOO_OLD
}
