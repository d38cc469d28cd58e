package com.ohaotian.plugin.mq.proxy.status;

/**
 * Stand-in for the maker's MQ plugin consume status.
 */
public enum ProxyConsumerStatus {
    CONSUME_SUCCESS
}
