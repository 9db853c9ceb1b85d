package com.lantalio.smdms.fragmentmanager;

/*
 * Serves as marker interface denoting corresponding classes are
 * of enums type.
 *
 * */
public interface IEnum {

}
