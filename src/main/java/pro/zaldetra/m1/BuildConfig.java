package pro.zaldetra.m1;

/**
 * Build-time constants.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.erp";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "remake";
  public static final int VERSION_CODE = 4;
  public static final String VERSION_NAME = "1.2.0";
  public static final String BRAND = "remake";
  public static final String DEFAULT_BASE_URL = "https://erp.example";
}
