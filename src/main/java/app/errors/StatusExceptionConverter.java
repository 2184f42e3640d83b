package app.errors;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;
import com.google.firebase.FirebaseApiNotAvailableException;
import com.google.firebase.FirebaseException;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.api.internal.StatusExceptionMapper;

@KeepForSdk
public class StatusExceptionConverter implements StatusExceptionMapper {
    @Override
    @NonNull
    public final Exception getException(@NonNull Status status) {
        // A status code of exactly 8 gives a plain FirebaseException. Any other value gives
        // FirebaseApiNotAvailableException. Both carry the status message.
        if (status.getStatusCode() == 8) {
            return new FirebaseException(status.getStatusMessage());
        }

        return new FirebaseApiNotAvailableException(status.getStatusMessage());
    }
}
