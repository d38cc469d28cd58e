package com.ohaotian.plugin.mq.proxy;

/**
 * Stand-in for the maker's MQ plugin consumer configuration base; the project sets none of it.
 */
public class DefaultProxyMessageConfig {
}
