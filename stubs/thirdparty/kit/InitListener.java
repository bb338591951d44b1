// Stand-in for the ad SDK's init listener: an ad service is not rebuilt here.
package thirdparty.kit;

public class InitListener {
}
