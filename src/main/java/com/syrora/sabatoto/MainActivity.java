package com.syrora.sabatoto;

/**
 * Launcher activity: the tools menu itself.
 */
public class MainActivity extends tools {
}
