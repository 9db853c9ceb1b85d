package com.lantalio.smdms;

import androidx.databinding.BindingBuildInfo;

/**
 * Dummy class gets replaced with a data binding component that is used to set the values of binding
 * variables.
 */
@BindingBuildInfo
public class DataBindingTriggerClass {
}
