package com.ohaotian.plugin.mq.proxy;

import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;

/**
 * Stand-in for the maker's MQ plugin consumer interface, called by the MQ host for each message.
 */
public interface ProxyMessageConsumer {
    ProxyConsumerStatus onMessage(ProxyMessage message);
}
