package com.alnolio.pitaya.unicorn.app;

import androidx.core.content.FileProvider;

/**
 * Adds nothing to FileProvider. It exists as a separate class, and all behaviour is inherited
 * unchanged.
 */
public class ImagePickerProvider extends FileProvider {
}
