package cn.com.galvevio.alan.oauth.security;

import org.springframework.context.annotation.Configuration;
import org.springframework.security.config.annotation.web.configuration.WebSecurityConfigurerAdapter;

/**
 * @Description: 浏览器登录配置，授权码模式下由自定义 provider 认证用户
 */
@Configuration
public class AlanWebSecurityConfig extends WebSecurityConfigurerAdapter {
}
