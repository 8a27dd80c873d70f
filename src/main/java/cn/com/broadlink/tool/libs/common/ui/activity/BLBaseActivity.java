package cn.com.broadlink.tool.libs.common.ui.activity;

public class BLBaseActivity extends androidx.appcompat.app.AppCompatActivity {}
