// Stand-in for the host framework's settings (the real ones can't be had here): reads
// quicksdk.properties from the class path; an unknown key gives null.
package com.quicksdk.utility;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class AppConfig {
	private static final AppConfig INSTANCE = new AppConfig();
	private final Properties values = new Properties();

	private AppConfig() {
		try (InputStream in = AppConfig.class.getClassLoader().getResourceAsStream("quicksdk.properties")) {
			values.load(in);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	public static AppConfig getInstance() {
		return INSTANCE;
	}

	public String getConfigValue(String key) {
		return values.getProperty(key);
	}
}
