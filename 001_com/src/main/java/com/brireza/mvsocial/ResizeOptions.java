package com.brireza.mvsocial;

public class ResizeOptions extends BaseResizeOptions<ResizeOptions> {
}
