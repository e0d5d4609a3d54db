// Stand-in for Crashlytics (not served): the kit handed to Fabric.with, which does nothing here.
package com.crashlytics.android

class Crashlytics
