/*
 * Adds nothing to FileProvider. The subclass only gives the app its own class name, and all
 * sharing behaviour is inherited unchanged.
 */
package com.alnolio.pitaya.unicorn.app;

import androidx.core.content.FileProvider;

public class BaseFileProvider extends FileProvider {
}
