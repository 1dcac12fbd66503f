/*
 * Authenticates a request by copying its principal and credentials into a new
 * UsernamePasswordAuthenticationToken with no granted authorities, and claims support for every
 * token class, so a ProviderManager holding it always hands it the request.
 */
package cn.com.galvevio.alan.oauth.security;

import java.util.Collections;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.security.authentication.AuthenticationProvider;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.AuthenticationException;
import org.springframework.stereotype.Component;

/**
 * @Description: 自定义 provider
 */
@Component
public class AlanSsoAuthProvider implements AuthenticationProvider {
    private static final Logger log = LoggerFactory.getLogger(AlanSsoAuthProvider.class);
    public Authentication authenticate(Authentication authentication) throws AuthenticationException {
        log.debug("自定义provider调用");
        // The three-argument constructor marks the returned token as authenticated, and the empty
        // list means it carries no roles.
        return new UsernamePasswordAuthenticationToken(authentication.getPrincipal(),
                authentication.getCredentials(), Collections.emptyList());
    }
    public boolean supports(Class<?> clazz) {
        // Returning true for any class means ProviderManager never skips this provider.
        return true;
    }
}
