package com.dortarex.media.core.bean;

import lombok.Data;

/**
 * Reply of changeMicMode; passed on to the view and broadcast inside CmdWitchMicBitsBean.
 */
@Data
public class ChangeMicModeBean {
}
