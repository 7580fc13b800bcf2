/*
 * Three byte constants and a name table indexed by value; name(e) accepts only 0, 1 or 2.
 */
package app.model2;

public final class TransformType {
  public static final byte IDENTITY = 0;
  public static final byte LOG = 1;
  public static final byte INVERSE_LOGISTIC = 2;

  public static final String[] names = { "IDENTITY", "LOG", "INVERSE_LOGISTIC" };

  public static String name(int e) { return names[e]; }
}
