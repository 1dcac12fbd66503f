/*
 * Boots the full application context and drives the OAuth endpoints through MockMvc without a
 * running server: one test checks the password grant at the token endpoint, the other checks that
 * an authorization-code request stops at the approval page.
 */
package cn.com.galvevio.alan.oauth;

import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.httpBasic;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.forwardedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

/**
 * @Description: 授权服务器接口测试
 */
@SpringBootTest
@AutoConfigureMockMvc
class AlanOAuthApplicationTests {
    /**
     * Requests pass through the servlet filter chain, so the security filters apply.
     */
    @Autowired
    private MockMvc mvc;

    @Test
    void passwordGrant() throws Exception {
        // Client credentials travel as HTTP Basic, user credentials as form params; success is
        // judged only by access_token being a string.
        mvc.perform(post("/oauth/token").with(httpBasic("alan", "alan-secret"))
                .param("grant_type", "password").param("username", "ann").param("password", "pw1"))
                .andExpect(jsonPath("$.access_token").isString());
        // Same request with a wrong client secret must get 401.
        mvc.perform(post("/oauth/token").with(httpBasic("alan", "wrong"))
                .param("grant_type", "password").param("username", "ann").param("password", "pw1"))
                .andExpect(status().isUnauthorized());
    }

    @Test
    void authorizationCodeAsksForApproval() throws Exception {
        // Here Basic carries the user, not the client; the expected forward means no code is
        // issued yet.
        mvc.perform(get("/oauth/authorize").with(httpBasic("bob", "pw2"))
                .param("response_type", "code").param("client_id", "alan"))
                .andExpect(forwardedUrl("/oauth/confirm_access"));
    }
}
