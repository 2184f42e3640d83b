package app.errors;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;
import com.google.firebase.FirebaseApiNotAvailableException;
import com.google.firebase.FirebaseException;

import z5.o_2;

@x5.a_2
public class StatusExceptionConverter implements o_2 {
    @Override
    @NonNull
    public final Exception a(@NonNull Status status) {
        // A D() value of exactly 8 gives a plain FirebaseException. Any other value gives
        // FirebaseApiNotAvailableException. Both carry M() as the message.
        if (status.D() == 8) {
            return new FirebaseException(status.M());
        }

        return new FirebaseApiNotAvailableException(status.M());
    }
}
