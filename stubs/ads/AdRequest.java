// Stand-in for the Google Mobile Ads SDK's ad request (not served here), built from a builder.
package ads;

public class AdRequest {

  public AdRequest(AdRequestBuilder builder) {
  }
}
