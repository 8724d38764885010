// Stand-in for the AppLovin SDK's configuration, which no registry here serves. It holds nothing.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
