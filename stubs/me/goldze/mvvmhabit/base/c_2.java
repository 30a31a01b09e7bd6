// Stand-in for mvvmhabit's BaseModel (obfuscated base.c_2): base class of the app's DataRepository.
package me.goldze.mvvmhabit.base;

public class c_2 {
}
