// Stand-in for the Google Mobile Ads SDK's ad request builder (not served here).
package g2;

public class f_2 {
}
