/*
 * Boots the Spring Boot application, which scans this package and its subpackages for components
 * and auto-configuration.
 */
package com.zenronix.ifc.expand;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * 电子发票接口服务启动类
 */
@SpringBootApplication
public class IfcExpandApplication {

    public static void main(String[] args) {
        SpringApplication.run(IfcExpandApplication.class, args);
    }
}
