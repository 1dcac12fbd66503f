/*
 * Boots a Spring Boot application with the OAuth2 authorization server enabled, and publishes an
 * AuthenticationManager bean that wraps the single injected AuthenticationProvider, so
 * authorization-server logins go through that provider.
 */
package cn.com.galvevio.alan.oauth;

import java.util.Arrays;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;
import org.springframework.security.authentication.AuthenticationManager;
import org.springframework.security.authentication.AuthenticationProvider;
import org.springframework.security.authentication.ProviderManager;
import org.springframework.security.oauth2.config.annotation.web.configuration.EnableAuthorizationServer;

@SpringBootApplication
@EnableAuthorizationServer
public class AlanOAuthApplication {
    /**
     * Resolved by type from the application context; in this code the AlanSsoAuthProvider
     * component is the matching bean.
     */
    @Autowired
    private AuthenticationProvider authenticationProvider;

    public static void main(String[] args) {
        SpringApplication.run(AlanOAuthApplication.class, args);
    }

    /**
     * 注入自定义的 authenticationManager，
     * 这样认证的时候就会调用自定义认证器的认证方法
     */
    @Bean
    public AuthenticationManager authenticationManager() {
        // ProviderManager asks its providers in list order; with only this one provider, it alone
        // decides every request whose type it supports.
        return new ProviderManager(Arrays.asList(authenticationProvider));
    }
}
