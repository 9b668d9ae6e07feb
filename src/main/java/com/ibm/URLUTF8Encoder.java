package com.ibm;

// SHELL
public class URLUTF8Encoder {
}
