// Stand-in for the Google Mobile Ads SDK's ad request builder (not served here).
package ads;

public class AdRequestBuilder {
}
