package gdtong;

/**
 * 广点通广告的常量类，MainActivity的成员mgdt指向它
 */
public class Constants {
}
