/*
 * Declares an empty class with no fields, methods or superclass other than Object.
 */
package com.elvitro.days.module;

public class AlarmClockActivity {}
