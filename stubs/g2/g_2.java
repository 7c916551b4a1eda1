// Stand-in for the Google Mobile Ads SDK's ad request (not served here), built from a builder.
package g2;

public class g_2 {

  public g_2(f_2 builder) {
  }
}
