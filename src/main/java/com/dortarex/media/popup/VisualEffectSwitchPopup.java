/*
 * Offers three switches in a bottom sheet for gift effects, car effects and sounds. Each switch
 * reports its new state straight to a VisualEffectListener, with no confirm step. The constructor
 * takes the current on/off values, and initSwitch shows them before attaching the change
 * listeners.
 */
package com.dortarex.media.popup;

import android.content.Context;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.dortarex.media.R;

/**
 * 礼物开关语音播报开关
 */
public class VisualEffectSwitchPopup extends BottomPopupView {
    public Switch giftSwitch;
    public Switch soundsSwitch;
    public Switch carSwitch;
    /**
     * These fields hold only the starting states from the constructor and are not updated when a
     * switch is toggled.
     */
    public boolean giftEnabled;
    public boolean carEnabled;
    public boolean soundsEnabled;

    public VisualEffectListener listener;

    public VisualEffectSwitchPopup(@NonNull Context context, boolean giftEnabled, boolean carEnabled, boolean soundsEnabled, VisualEffectListener listener) {
        super(context);
        this.listener = listener;
        this.giftEnabled = giftEnabled;
        this.carEnabled = carEnabled;
        this.soundsEnabled = soundsEnabled;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initSwitch();
    }

    public final void initSwitch() {
        giftSwitch = findViewById(R.id.swh_status_gift);
        carSwitch = findViewById(R.id.swh_status_car);
        soundsSwitch = findViewById(R.id.swh_status_sounds);
        // The checked states are set before the listeners are attached, so showing the initial
        // values does not call back into the listener.
        giftSwitch.setChecked(giftEnabled);
        carSwitch.setChecked(carEnabled);
        soundsSwitch.setChecked(soundsEnabled);
        giftSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Fires on every toggle, and the listener passed to the constructor must be
                // non-null.
                listener.onGiftChanged(b);
            }
        });
        carSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                listener.onCarChanged(b);
            }
        });
        soundsSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                listener.onSoundsChanged(b);
            }
        });
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_visual_effect_switch;
    }

    public interface VisualEffectListener {
        void onGiftChanged(boolean enable);

        void onCarChanged(boolean enable);

        void onSoundsChanged(boolean enable);

    }
}
